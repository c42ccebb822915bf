package scheduling;

import kotlin.coroutines.CoroutineContext;

/** Name the code gives the type of kotlinx.coroutines' default dispatcher; {@link scheduling.CoroutineScopeType} is it. */
public interface WorkerDispatcher extends CoroutineContext {
}
