/*
 * Holds the Mine tab's views as final fields: seven text buttons, the login label and two lists.
 * MineFragment fills one list with the user's own wallpapers and the other with loved ones. The
 * constructor sets each field once, and the rebind pass is the empty one from ViewsOnlyBinding.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for fragment_mine, the Mine tab. It has no variables; the fragment wires the views. */
public abstract class FragmentMineBinding extends ViewsOnlyBinding {
    public final TextView btnAccount;
    public final TextView btnDelete;
    public final TextView btnEmail;
    public final TextView btnFeedback;
    public final TextView btnManage;
    public final TextView btnPrivacy;
    public final TextView btnVip;
    public final RecyclerView rvLove;
    public final RecyclerView rvMy;
    public final TextView tvLogin;

    /**
     * Argument order must match the order in which FragmentMineBindingImpl casts slots 1 to 10.
     * Eight of the ten are TextViews, so a swap would still compile and pass the casts.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAccount, TextView btnDelete, TextView btnEmail, TextView btnFeedback, TextView btnManage, TextView btnPrivacy, TextView btnVip, RecyclerView rvLove, RecyclerView rvMy, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccount = btnAccount;
        this.btnDelete = btnDelete;
        this.btnEmail = btnEmail;
        this.btnFeedback = btnFeedback;
        this.btnManage = btnManage;
        this.btnPrivacy = btnPrivacy;
        this.btnVip = btnVip;
        this.rvLove = rvLove;
        this.rvMy = rvMy;
        this.tvLogin = tvLogin;
    }
}
