/*
 * Lets Gson deserialize a JSON array into ArrayList<String>, keeping the element type.
 */
package dev.bright.ultra.space.expert.uu;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserPrefsNewNameListType extends
        TypeToken<ArrayList<String>> {
}
