package reflection

import java.lang.reflect.Constructor

/** Descriptions of reflected members for error messages. */
object ReflectionSupport {
    /** "Owner(ParamType, ...)" of [constructor]. */
    @JvmStatic
    fun describeConstructor(constructor: Constructor<*>): String =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
