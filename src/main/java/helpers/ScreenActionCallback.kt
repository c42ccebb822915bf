package helpers

import dev.bright.ultra.space.expert.YourStoryScreen

/**
 * The story chat screen's hook kept by its list adapter (StoryAdapter.placeholderListener): the
 * [screen] and which of its actions ([kind]) it stands for. The adapter only keeps it.
 */
class ScreenActionCallback(val screen: YourStoryScreen, val kind: Int)
