/*
 * Shows gallery items in a two-column grid with pull-to-refresh and loading driven by a
 * GalleryViewModel. onCreateView inflates the layout and keeps the grid and the refresh layout in
 * a BindingHolder. onViewCreated reads the arguments and attaches the adapter, listeners and
 * LiveData observers, and onStart asks for the first load once. Results come back through two
 * PageResultHandler observers, which read and reset this fragment's public flags and update its
 * adapter.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.DialogHelper
import app.binding.BindingHolder
import strings.StringDecoder
import ui.SpanSizeLookup as GridSpanLookup
import app.ui.LambdaObserver
import views.ViewLookup
import app.gallery.ContentClickHandler as RefreshListener

class GalleryFragment : Fragment() {
    lateinit var adapter: GalleryAdapter
    val viewModel: GalleryViewModel by lazy { ViewModelProvider(this).get(GalleryViewModel::class.java) }
    var binding: BindingHolder? = null

    /**
     * startPage and mode are replaced by argument values in onViewCreated, and startPage is passed
     * as the first value to viewModel.load.
     */
    var startPage = 0
    var mode = 0
    /**
     * needsLoad makes onStart start a load only on its first run; isLoading stops a second load
     * while one is pending and is cleared by PageResultHandler.
     */
    var needsLoad = true
    var isLoading = false
    var hasMore = true
    var refreshMode = 1

    // Names ContentClickHandler uses: the category (from the arguments), the page to load, the list's adapter.
    val categoryId: Int get() = startPage
    /**
     * page reads and writes refreshMode, so any page other than 1 changes how results are applied:
     * for example, page = 2 sends the next result to PageResultHandler's append branch instead of
     * replacing the list.
     */
    var page: Int get() = refreshMode; set(value) { refreshMode = value }
    val listAdapter: GalleryAdapter get() = adapter
    override fun onCreateView(
        i: LayoutInflater,
        c: ViewGroup?,
        s: Bundle?
    ): View {
        val view = i.inflate(2131427487, c, false)
        // id of the first child that could not be found
        var missingId = 2131230953
        // missingId is set before each lookup, so if a lookup returns null, the exception message
        // names the resource that was not found.
        val recyclerView = ViewLookup.findChildViewById(view, 2131230953) as RecyclerView?
        if (recyclerView != null) {
            missingId = 2131231544
            val refreshLayout = ViewLookup.findChildViewById(view, 2131231544) as SwipeRefreshLayout?
            if (refreshLayout != null) {
                val root = view as FrameLayout
                // binding lives until onDestroyView clears it, and later code dereferences it with
                // !!, so it may only be used while the view exists.
                binding = BindingHolder(root, recyclerView, refreshLayout, 27)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startPage = arguments?.getInt(StringDecoder.decode(""), 0) ?: 0
        mode = arguments?.getInt(StringDecoder.decode(""), 0) ?: 0
        adapter = GalleryAdapter()
        val layoutManager = GridLayoutManager(
            requireContext(), 2 // 固定为双列
        )
        layoutManager.spanSizeLookup = GridSpanLookup(this, 2)
        (binding!!.extra as RecyclerView).layoutManager = layoutManager
        // The same handler class, built with this fragment, is used both as the item click
        // listener and as the refresh listener.
        adapter.itemClickListener = RefreshListener(this)
        (binding!!.extra as RecyclerView).adapter = adapter
        (binding!!.handle as SwipeRefreshLayout).setOnRefreshListener(
            RefreshListener(
                this
            )
        )
        (binding!!.extra as RecyclerView).addOnScrollListener(
            androidx.recyclerview.widget.l_2(this, 4)
        )
        // Errors go to a handler of type 0 and item lists to one of type 1; with
        // viewLifecycleOwner, LiveData stops delivering once the view is destroyed.
        viewModel.errors.observe(
            viewLifecycleOwner,
            LambdaObserver(PageResultHandler(this, 0), 16)
        )
        viewModel.pages.observe(
            viewLifecycleOwner,
            LambdaObserver(PageResultHandler(this, 1), 16)
        )
    }

    override fun onStart() {
        super.onStart()
        if (needsLoad) {
            // Mode 1 shows a dialog as the loading indicator, and every other mode shows the
            // refresh spinner instead.
            if (mode == 1) DialogHelper.showFor(this)
            else (binding!!.handle as SwipeRefreshLayout).isRefreshing = true
            if (!isLoading) {
                isLoading = true
                viewModel.load(startPage, refreshMode)
            }
            needsLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
