/*
 * Captures HashMap<String, Object> at runtime so Gson can parse a JSON object into it.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class YourStoryCacheData$createNewStory$1$1$onEvent$1$1$storyMap$1 extends TypeToken<HashMap<String, Object>> {}
