package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Play services' task completion listener, under the name the app's callbacks use. */
typealias CompletionListener = OnCompleteListener<Any?>

/** Play services' task, under the name the app's callbacks use. */
typealias TaskResult = Task<Any?>
