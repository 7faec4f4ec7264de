/*
 * Turns an inflated data-binding layout into its binding object. getDataBinder checks the root
 * view's tag against LAYOUT_IDS and then creates the Impl for that layout id. getLayoutId resolves
 * tags through the same table, and convertBrIdToString maps variable ids back to names.
 * collectDependencies adds the library's base adapters mapper. Both tables are filled once, in
 * static initialization, and are only read afterwards.
 */
package com.lanterel.sjzmcw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanterel.sjzmcw.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout, found by its root tag "layout/<name>_0", to its Impl, as data
 * binding generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each tag to a layout id; for example, "layout/item_vip_goods_0" maps to
   * R.layout.item_vip_goods.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
  /**
   * Indexed by BR id: index 12 holds "selectedItem", matching BR.selectedItem. The null slots are
   * ids that BR does not use, so this array and BR must change together.
   */
  private static final String[] BR_NAMES = {"_all", "body", "cancel", "confirm", "enablePet", "item",
      "mManage", "onClick", null, "page", null, null, "selectedItem", "title", "viewModel", "vm"};

  static {
    LAYOUT_IDS.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
    LAYOUT_IDS.put("layout/dialog_delete_0", R.layout.dialog_delete);
    LAYOUT_IDS.put("layout/fragment_font_0", R.layout.fragment_font);
    LAYOUT_IDS.put("layout/fragment_mine_0", R.layout.fragment_mine);
    LAYOUT_IDS.put("layout/fragment_my_pet_0", R.layout.fragment_my_pet);
    LAYOUT_IDS.put("layout/fragment_pet_0", R.layout.fragment_pet);
    LAYOUT_IDS.put("layout/fragment_search_0", R.layout.fragment_search);
    LAYOUT_IDS.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
    LAYOUT_IDS.put("layout/item_history_0", R.layout.item_history);
    LAYOUT_IDS.put("layout/item_my_pet_0", R.layout.item_my_pet);
    LAYOUT_IDS.put("layout/item_pet_0", R.layout.item_pet);
    LAYOUT_IDS.put("layout/item_pet_type_0", R.layout.item_pet_type);
    LAYOUT_IDS.put("layout/item_video_play_0", R.layout.item_video_play);
    LAYOUT_IDS.put("layout/item_vip_goods_0", R.layout.item_vip_goods);
    LAYOUT_IDS.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
    LAYOUT_IDS.put("layout/item_wallpaper_love_0", R.layout.item_wallpaper_love);
    LAYOUT_IDS.put("layout/item_wallpaper_my_0", R.layout.item_wallpaper_my);
    LAYOUT_IDS.put("layout/item_wallpaper_type_0", R.layout.item_wallpaper_type);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // An untagged root cannot be matched to any layout, so it fails at once with a
    // RuntimeException.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Integer tagged = LAYOUT_IDS.get(tag);
    // An unknown tag and a tag for a different layout are both rejected. For example, a root
    // tagged "layout/item_pet_0" passed with R.layout.item_pet_type fails here. The Integer is
    // unboxed for the comparison.
    if (tagged == null || tagged != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // Every id that passes the tag check has a branch in this chain. The final null is reached
    // only if the chain and LAYOUT_IDS list different layouts, so a layout added to one must be
    // added to the other.
    if (layoutId == R.layout.activity_buy_vip) return new ActivityBuyVipBindingImpl(component, view);
    if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.activity_wallpaper_detail) return new ActivityWallpaperDetailBindingImpl(component, view);
    if (layoutId == R.layout.dialog_delete) return new DialogDeleteBindingImpl(component, view);
    if (layoutId == R.layout.fragment_font) return new FragmentFontBindingImpl(component, view);
    if (layoutId == R.layout.fragment_mine) return new FragmentMineBindingImpl(component, view);
    if (layoutId == R.layout.fragment_my_pet) return new FragmentMyPetBindingImpl(component, view);
    if (layoutId == R.layout.fragment_pet) return new FragmentPetBindingImpl(component, view);
    if (layoutId == R.layout.fragment_search) return new FragmentSearchBindingImpl(component, view);
    if (layoutId == R.layout.fragment_wallpaper) return new FragmentWallpaperBindingImpl(component, view);
    if (layoutId == R.layout.item_history) return new ItemHistoryBindingImpl(component, view);
    if (layoutId == R.layout.item_my_pet) return new ItemMyPetBindingImpl(component, view);
    if (layoutId == R.layout.item_pet) return new ItemPetBindingImpl(component, view);
    if (layoutId == R.layout.item_pet_type) return new ItemPetTypeBindingImpl(component, view);
    if (layoutId == R.layout.item_video_play) return new ItemVideoPlayBindingImpl(component, view);
    if (layoutId == R.layout.item_vip_goods) return new ItemVipGoodsBindingImpl(component, view);
    if (layoutId == R.layout.item_wallpaper) return new ItemWallpaperBindingImpl(component, view);
    if (layoutId == R.layout.item_wallpaper_love) return new ItemWallpaperLoveBindingImpl(component, view);
    if (layoutId == R.layout.item_wallpaper_my) return new ItemWallpaperMyBindingImpl(component, view);
    if (layoutId == R.layout.item_wallpaper_type) return new ItemWallpaperTypeBindingImpl(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0 rather than throwing.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the array return null instead of throwing. For example, 12 gives "selectedItem",
    // 8 gives null and 16 gives null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // Chained so the ids and layouts known to the baseAdapters library mapper are resolved as
    // well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
