package androidx.activity

import android.content.Context

/**
 * AndroidX's [ComponentDialog] under the short name the app's dialogs extend: a dialog that is a
 * lifecycle owner and has an OnBackPressedDispatcher; [themeResId] 0 takes the context's theme.
 */
open class m_2(context: Context, themeResId: Int) : ComponentDialog(context, themeResId)
