/*
 * Wires the search screen to SearchViewModel: the keyword field's IME action and the clear, back
 * and delete-history buttons go to their action objects. Results fill a three-column pet grid, and
 * the history is redrawn as items in flowHistory. Tapping a result stores that pet as the latest
 * with no preview; tapping a history item puts its title back in the field and searches for it.
 */
package com.lanterel.sjzmcw.module.pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garvevia.base.util.ClickBindingAdapters
import com.lanterel.sjzmcw.BR
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.Pet
import com.lanterel.sjzmcw.databinding.ClearSearchAction
import com.lanterel.sjzmcw.databinding.CloseActivityAction
import com.lanterel.sjzmcw.databinding.DeleteHistoryAction
import com.lanterel.sjzmcw.databinding.FragmentSearchBinding
import com.lanterel.sjzmcw.databinding.ItemHistoryBinding
import com.lanterel.sjzmcw.utils.MultiBindingAdapter

/** Pet search: the IME search key runs it, the history shows as buttons that search again. */
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>() {
    override val viewModel: SearchViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.etKeyword.setOnEditorActionListener(SearchEditorActionListener(this))
        ClickBindingAdapters.setOnClick(binding.btnClear, ClearSearchAction().also { it.fragment = this })
        ClickBindingAdapters.setOnClick(binding.btnBack, CloseActivityAction().also { it.fragment = this })
        ClickBindingAdapters.setOnClick(binding.btnDelete, DeleteHistoryAction().also { it.fragment = this })

        val resultAdapter = MultiBindingAdapter(
            viewLifecycleOwner, R.layout.item_pet,
            mapOf(BR.enablePet to viewModel.enablePet, BR.selectedItem to viewModel.selectedPet)
        ) { pet -> viewModel.choosePet(pet as Pet) {} }
        binding.rvResult.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvResult.adapter = resultAdapter
        viewModel.results.observe(viewLifecycleOwner, LiveDataObserver(ListSubmitter(resultAdapter, 2)))
        // Each emission removes every history view before inflating new ones, so flowHistory shows
        // exactly the latest list.
        viewModel.historyLiveData.observe(viewLifecycleOwner) { history ->
            binding.flowHistory.removeAllViews()
            history.forEach { query ->
                val item = DataBindingUtil.inflate<ItemHistoryBinding>(
                    LayoutInflater.from(requireContext()), R.layout.item_history, binding.flowHistory, true
                )
                // The item was inflated with attachToParent true, so it is already in flowHistory
                // when its query is bound.
                item.setViewModel(query)
                // Binds the title right away instead of waiting for the next frame.
                item.executePendingBindings()
                item.root.setOnClickListener {
                    // Setting the text alone does not search, so search is called with the same
                    // title.
                    binding.etKeyword.setText(query.title)
                    viewModel.search(query.title)
                }
            }
        }
    }
}
