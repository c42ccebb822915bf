/*
 * Click handler that flips one of two boolean flags on a story item and then asks the adapter to
 * redraw that row; type 0 flips ac52aeeb2f7073dc0251e5d28745ae2e7 and any other type flips
 * a05d154e51715c71871a5905d0148fce5.
 */
package app.ui

import android.view.View
import dev.bright.ultra.space.expert.model.YourStoryListModel

class ExpandClickListener : View.OnClickListener {
    val model: YourStoryListModel
    val adapter: StoryAdapter
    val position: Int
    val type: Int

    constructor(data: YourStoryListModel, storyAdapter: StoryAdapter, i: Int, i2: Int) {
        this.adapter = storyAdapter
        this.position = i
        this.model = data
        this.type = i2
    }

    override fun onClick(viewLocation: View) {
        when (this.type) {
            else -> {
                if (this.type == 0) {
                    // A null flag is not equal to true, so the first click on an unset item sets
                    // the flag to true.
                    if (this.model.ac52aeeb2f7073dc0251e5d28745ae2e7 == true) {
                        this.model.ac52aeeb2f7073dc0251e5d28745ae2e7 = false
                    } else {
                        this.model.ac52aeeb2f7073dc0251e5d28745ae2e7 = true
                    }
                } else if (this.model.a05d154e51715c71871a5905d0148fce5 == true) {
                    this.model.a05d154e51715c71871a5905d0148fce5 = false
                } else {
                    this.model.a05d154e51715c71871a5905d0148fce5 = true
                }
                // Only the row at the position given to the constructor is redrawn.
                this.adapter.notifyItemChanged(this.position)
            }
        }
    }
}
