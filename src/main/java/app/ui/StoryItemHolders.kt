package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ActionTaskBinding
import app.events.RobotAlbumViewBinding
import binding.ItemBinding

// Rows of the story chat list (see StoryListDelegate, which makes and fills them).

/** A message the user sent: date, title, body and its three actions. */
class PlainItemHolder(val binding: RobotAlbumViewBinding) : RecyclerView.ViewHolder(binding.root)

/** A reply of the story: its text only. */
class TitleItemHolder(val binding: ActionTaskBinding) : RecyclerView.ViewHolder(binding.root)

/** A message of the story with its actions (title and three actions). */
class CardItemHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

/** The user's message row, as the long-press code names it. */
typealias UserStoryHolder = PlainItemHolder

/** The story's reply row, as the long-press code names it. */
typealias ReplyStoryHolder = TitleItemHolder

/** The row a resend tap came from (its position in the list). */
typealias StoryCallbacks = RecyclerView.ViewHolder

/** The resend tap on a message that failed to go out (see RotateClickListener). */
typealias StoryItemClickListener = RotateClickListener
