package app.handler;

import kotlin.coroutines.CoroutineContext;

/** Name the code gives the type of kotlinx.coroutines' main dispatcher; {@link dispatch.MainDispatcher} is it. */
public interface HandlerDispatcher extends CoroutineContext {
}
