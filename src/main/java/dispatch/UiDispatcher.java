package dispatch;

import kotlin.coroutines.CoroutineContext;

/** Name the code gives the type of kotlinx.coroutines' main dispatcher; {@link dispatch.MainDispatcher} is it. */
public interface UiDispatcher extends CoroutineContext {
}
