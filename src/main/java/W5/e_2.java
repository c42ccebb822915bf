package W5;

import kotlin.coroutines.CoroutineContext;

/** Name the code gives the type of kotlinx.coroutines' default dispatcher; {@link scheduling.CoroutineScopeType} is it. */
public interface e_2 extends CoroutineContext {
}
