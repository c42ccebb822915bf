/*
 * A single callback class whose behaviour depends on kind. 0 applies a language picked on
 * RobotNationScreen, and 1 and 3 show a loaded page of results on RobotStorehouseScreen or
 * BlueHexagonRecordScreen. 2 flags an I/O error on a StreamReader, and any other value builds a
 * numbered key from an ImageTransformation. target and value are cast to the types each branch
 * expects, so the pair given at construction must match kind or a ClassCastException follows.
 * Branches 0 to 3 return Unit, and only the last returns a String.
 */
package app.ui

import android.graphics.Color
import app.billing.DialogHelper
import app.billing.PrefKeys
import app.billing.PreferenceEditor
import app.billing.UiStateHolder
import app.transform.ImageTransformation
import app.io.StreamReader
import strings.StringDecoder
import app.util.SnackbarBuilder
import app.util.ToastUtil
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import dev.bright.ultra.space.expert.model.PrivacyLangModel
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Dispatcht je nach [kind]-Wert auf verschiedene Callbacks für [target]: Sprachauswahl,
 * Listen-Updates, Fehlermarkierung und Zähler-Schlüssel.
 */
class ListUpdateHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        var index: Int
        return when (kind) {
            0 -> {
                val screen = target as RobotNationScreen
                val model = value as PrivacyLangModel
                // selectedName is set first because the snackbar, the two preference writes and
                // the purchase holder below all read it.
                screen.selectedName = model.setSafeLanguage()
                val builder = SnackbarBuilder.make(screen.getBinding().infoText)
                builder.addLine(screen.getString(2131820832))
                builder.addLine(StringDecoder.decode(""))
                builder.addLine(screen.selectedName)
                builder.backgroundColor = Color.parseColor(StringDecoder.decode(""))
                builder.show()

                // Only the chosen language stays marked as selected
                val languages = screen.languages
                index = 0
                while (true) {
                    if (index >= languages.size) {
                        break
                    }
                    // Matching is by countryExtra, so every entry sharing the chosen value gets 1
                    // and all others get 0; an empty list leaves nothing to mark.
                    if (languages[index].countryExtra() == model.countryExtra()) {
                        languages[index].setInvalidAppPackage(1)
                    } else {
                        languages[index].setInvalidAppPackage(0)
                    }
                    ++index
                }

                val code = model.countryExtra()
                // The country code and the display name are written under two separate PrefKeys
                // entries before the screen finishes.
                PreferenceEditor(0).enableCompose(PrefKeys.setSearchButtonClickListener, code)

                val name = screen.selectedName
                PreferenceEditor(0).enableCompose(PrefKeys.setRotationInternal, name)

                UiStateHolder.purchase.h(screen.selectedName)
                ToastUtil.show(screen.getString(2131820969))
                // finish comes last so every step above still runs against a live screen.
                screen.finish()
                Unit
            }
            1 -> {
                val screen = target as RobotStorehouseScreen
                val pictures = value as List<*>
                // The dialog is dismissed whatever arrives, including an empty list.
                DialogHelper.dismissDialog()
                // mode 1 is treated as a fresh result: the list replaces the grid content via
                // submitList, or emptyView is shown when it is empty (visibility 0 is VISIBLE, 8
                // is GONE); any other mode appends the page with addAll.
                if (screen.mode == 1) {
                    screen.active = true
                    if (pictures.isEmpty()) {
                        screen.getBinding().emptyView.setVisibility(0)
                        screen.getBinding().initialView.setVisibility(8)
                        screen.getBinding().resultList.setVisibility(8)
                    } else {
                        screen.getBinding().initialView.setVisibility(8)
                        screen.getBinding().resultList.setVisibility(0)
                        val adapter = screen.gridAdapter
                        adapter.submitList(pictures)
                    }
                } else {
                    val pagedAdapter = screen.gridAdapter
                    pagedAdapter.setLoading(false)
                    // In paging mode an empty page clears active, while a non-empty page is
                    // appended and active keeps its value.
                    if (pictures.isEmpty()) {
                        screen.active = false
                    } else {
                        val adapter = screen.gridAdapter
                        adapter.addAll(pictures)
                    }
                }
                Unit
            }
            2 -> {
                val reader = target as StreamReader
                val error = value as IOException
                // Only the flag is recorded; the exception itself is not stored.
                reader.hasIoErrors = true
                Unit
            }
            3 -> {
                val screen = target as BlueHexagonRecordScreen
                val items = value as List<*>
                DialogHelper.dismissDialog()
                screen.setLoading(false)
                // tabIndex 1 replaces the list and stops the pull-to-refresh spinner; other tabs
                // append a page after removing the pending row.
                if (screen.tabIndex == 1) {
                    screen.setFirstLaunch(true)
                    screen.getBinding().refreshLayout.setRefreshing(false)
                    if (items.isEmpty()) {
                        screen.getBinding().refreshLayout.setVisibility(8)
                        screen.getBinding().emptyView.setVisibility(0)
                    } else {
                        screen.getBinding().refreshLayout.setVisibility(0)
                        screen.getBinding().emptyView.setVisibility(8)
                        val adapter = screen.getAdapter()
                        adapter.submitList(items)
                    }
                } else {
                    val pagedAdapter = screen.getAdapter()
                    // The pending row is removed at position items.size, the slot after the last
                    // item (with 20 items, position 20), and isPending is cleared before addAll
                    // adds new items.
                    if (pagedAdapter.isPending) {
                        pagedAdapter.isPending = false
                        pagedAdapter.notifyItemRemoved(pagedAdapter.items.size)
                    }
                    if (items.isEmpty()) {
                        screen.setFirstLaunch(false)
                    } else {
                        val adapter = screen.getAdapter()
                        adapter.addAll(items)
                    }
                }
                Unit
            }
            else -> {
                // The counter is read and then incremented, so successive calls sharing one IntRef
                // give keys 0:key, 1:key, 2:key and so on.
                val counter = target as Ref.IntRef
                val transformation = value as ImageTransformation
                "${counter.element++}:${transformation.key}"
            }
        }
    }
}
