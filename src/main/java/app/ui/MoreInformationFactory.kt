/*
 * Supplies one of two objects for RobotMoreInformationScreen, chosen by kind. For kind 0 it
 * inflates the screen's layout without a parent and looks up 21 child views one by one in a fixed
 * order. Only when every lookup returns a view of the expected type does it build a
 * RobotMoreInformationBinding from them; the first missing id stops the chain and ends up in a
 * NullPointerException. For any other kind it returns the screen's DashboardViewModel from a
 * ViewModelProvider backed by the screen's store. The result is typed Any, so callers must cast
 * it.
 */
package app.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import databinding.RobotMoreInformationBinding
import strings.StringDecoder
import views.ViewFinder
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.view.BottomRoundImageView
import dev.bright.ultra.space.expert.widget.MoreInformationFlowLayout
import dev.bright.ultra.space.expert.widget.PinkExpandableTextView

// Kind 0 binds the screen's views; any other kind supplies the screen's view model.
internal class MoreInformationFactory(private val screen: RobotMoreInformationScreen, private val kind: Int) : () -> Any {

    /**
     * Each kind 0 call inflates a new view tree and builds a new binding, while the view model
     * branch returns whatever instance the screen's store already holds.
     */
    override fun invoke(): Any {
        // Only the value 0 selects the binding path; 1, -1 or any other number falls to the view
        // model branch.
        when (kind) {
            0 -> {
                val screenIndex = RobotMoreInformationScreen.DEFAULT_INDEX
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // view unattached, so whoever receives the binding must add its root to a window
                // or container.
                val view = screen.layoutInflater.inflate(
                    2131427541, null, false
                )

                // The id looked up last; it names the missing view in the error below.
                var missingId = 2131230901
                (ViewFinder.findChildViewById(view, missingId) as TextView?).let {
                    // `it` is the first TextView; it is kept and later becomes the second binding
                    // argument. If it is null, the whole nested chain is skipped and control
                    // reaches the throw with missingId still 2131230901.
                    if (it != null) {
                        // Every step writes the next id into missingId before the lookup, so when
                        // a lookup yields null the variable already names that id; moving an
                        // assignment after its lookup would report the previous id instead.
                        missingId = 2131230902
                        // The cast uses a nullable type: a missing view gives null, but a view
                        // found under this id that is not a TextView makes the cast throw
                        // ClassCastException instead of reaching the NullPointerException below.
                        val textView2 = ViewFinder.findChildViewById(view, missingId) as TextView?
                        if (textView2 != null) {
                            missingId = 2131230903
                            // This ImageView is only tested for presence; its reference is not
                            // stored and is not among the binding's arguments.
                            if (ViewFinder.findChildViewById(view, missingId) as ImageView? != null) {
                                missingId = 2131230917
                                // textView3 is looked up before the root cast on the next step, so
                                // when this view is missing the failure is reported even if the
                                // root is not a ConstraintLayout.
                                val textView3 = ViewFinder.findChildViewById(view, missingId) as TextView?
                                if (textView3 != null) {
                                    // The inflated root must be a ConstraintLayout or this cast
                                    // throws; the same object goes to the binding twice, as its
                                    // first and fifth arguments.
                                    val layout = view as ConstraintLayout
                                    missingId = 2131230967
                                    val textView4 = ViewFinder.findChildViewById(view, missingId) as TextView?
                                    if (textView4 != null) {
                                        missingId = 2131231003
                                        // Reordering these blocks changes which id gets reported
                                        // when several views are missing, because only the first
                                        // failure is ever recorded and later ids are never looked
                                        // up.
                                        val imageView1 = ViewFinder.findChildViewById(view, missingId) as ImageView?
                                        if (imageView1 != null) {
                                            missingId = 2131231086
                                            val imageView2 = ViewFinder.findChildViewById(view, missingId) as ImageView?
                                            if (imageView2 != null) {
                                                missingId = 2131231128
                                                // Each of the five ImageViews keeps its own variable
                                                // because each has a fixed position in the binding's
                                                // argument list.
                                                val imageView3 = ViewFinder.findChildViewById(view, missingId) as ImageView?
                                                if (imageView3 != null) {
                                                    missingId = 2131231151
                                                    val imageView4 = ViewFinder.findChildViewById(view, missingId) as ImageView?
                                                    if (imageView4 != null) {
                                                        missingId = 2131231290
                                                        // Worked example: if the view with id 2131231290 is
                                                        // absent, missingId holds 2131231290, none of the
                                                        // deeper lookups run, and the exception message ends
                                                        // with that id's resource name.
                                                        val imageView5 = ViewFinder.findChildViewById(view, missingId) as ImageView?
                                                        if (imageView5 != null) {
                                                            missingId = 2131231356
                                                            // A RecyclerView is required here; it becomes the
                                                            // twelfth binding argument, right after the five
                                                            // ImageViews.
                                                            val recyclerView =
                                                                ViewFinder.findChildViewById(view, missingId) as RecyclerView?
                                                            if (recyclerView != null) {
                                                                missingId = 2131231357
                                                                // Like the check for 2131230903, this TextView must
                                                                // exist but is not carried into the binding.
                                                                if (ViewFinder.findChildViewById(view, missingId) as TextView? != null) {
                                                                    missingId = 2131231405
                                                                    val linearLayout =
                                                                        ViewFinder.findChildViewById(view, missingId) as LinearLayout?
                                                                    if (linearLayout != null) {
                                                                        missingId = 2131231415
                                                                        val imageView6 =
                                                                            ViewFinder.findChildViewById(view, missingId) as ImageView?
                                                                        if (imageView6 != null) {
                                                                            missingId = 2131231418
                                                                            // The view must be a BottomRoundImageView
                                                                            // specifically; a plain ImageView under this id
                                                                            // fails the cast.
                                                                            val bottomRoundImageView =
                                                                                ViewFinder.findChildViewById(
                                                                                    view,
                                                                                    missingId
                                                                                ) as BottomRoundImageView?
                                                                            if (bottomRoundImageView != null) {
                                                                                missingId = 2131231428
                                                                                // Custom widget types such as PinkExpandableTextView
                                                                                // and MoreInformationFlowLayout are checked the same
                                                                                // way as platform views: null means absent and a
                                                                                // wrong type throws.
                                                                                val expandableTextView =
                                                                                    ViewFinder.findChildViewById(
                                                                                        view,
                                                                                        missingId
                                                                                    ) as PinkExpandableTextView?
                                                                                if (expandableTextView != null) {
                                                                                    missingId = 2131231433
                                                                                    val flowLayout =
                                                                                        ViewFinder.findChildViewById(
                                                                                            view,
                                                                                            missingId
                                                                                        ) as MoreInformationFlowLayout?
                                                                                    if (flowLayout != null) {
                                                                                        // The remaining lookups alternate between ImageView
                                                                                        // and TextView; the last id checked is 2131231461,
                                                                                        // and its TextView becomes the final binding
                                                                                        // argument.
                                                                                        missingId = 2131231437
                                                                                        val imageView7 =
                                                                                            ViewFinder.findChildViewById(
                                                                                                view,
                                                                                                missingId
                                                                                            ) as ImageView?
                                                                                        if (imageView7 != null) {
                                                                                            missingId = 2131231439
                                                                                            val textView5 =
                                                                                                ViewFinder.findChildViewById(
                                                                                                    view,
                                                                                                    missingId
                                                                                                ) as TextView?
                                                                                            if (textView5 != null) {
                                                                                                missingId = 2131231448
                                                                                                val imageView8 =
                                                                                                    ViewFinder.findChildViewById(
                                                                                                        view,
                                                                                                        missingId
                                                                                                    ) as ImageView?
                                                                                                if (imageView8 != null) {
                                                                                                    missingId = 2131231461
                                                                                                    val textView6 =
                                                                                                        ViewFinder.findChildViewById(
                                                                                                            view,
                                                                                                            missingId
                                                                                                        ) as TextView?
                                                                                                    if (textView6 != null) {
                                                                                                        // Reached only when all 21 lookups succeed; 19 of
                                                                                                        // those views plus the root, passed twice, make up
                                                                                                        // the 21 arguments. Positions are fixed by the
                                                                                                        // binding's constructor, so swapping two views of
                                                                                                        // the same type would still compile but bind the
                                                                                                        // wrong widgets.
                                                                                                        return RobotMoreInformationBinding(
                                                                                                            layout,
                                                                                                            it,
                                                                                                            textView2,
                                                                                                            textView3,
                                                                                                            layout,
                                                                                                            textView4,
                                                                                                            imageView1,
                                                                                                            imageView2,
                                                                                                            imageView3,
                                                                                                            imageView4,
                                                                                                            imageView5,
                                                                                                            recyclerView,
                                                                                                            linearLayout,
                                                                                                            imageView6,
                                                                                                            bottomRoundImageView,
                                                                                                            expandableTextView,
                                                                                                            flowLayout,
                                                                                                            imageView7,
                                                                                                            textView5,
                                                                                                            imageView8,
                                                                                                            textView6
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup ends here, since each missing branch falls out of the nested
                // ifs and the let block. getResourceName turns the numeric id into its
                // package-qualified resource name, and it throws Resources.NotFoundException if
                // these resources do not know the id.
                val resourceName = view.resources.getResourceName(missingId)
                // The exception message ends with the resource name, and the inflated view is
                // discarded along with the exception.
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            else -> {
                val screenIndex = RobotMoreInformationScreen.DEFAULT_INDEX
                // ViewModelProvider.get, keyed by the class, returns the instance already stored
                // in the screen's viewModelStore when one exists and otherwise creates one with
                // the default factory and creation extras. Repeated calls while the store lives
                // therefore share one DashboardViewModel.
                return ViewModelProvider(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras).get(
                    DashboardViewModel::class.java
                )
            }
        }
    }
}
