package app.ui

import androidx.recyclerview.widget.RecyclerView
import binding.ItemBinding

/** Holder of a card row (a robot in the saved list) with its views' [binding]. */
class CardViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
