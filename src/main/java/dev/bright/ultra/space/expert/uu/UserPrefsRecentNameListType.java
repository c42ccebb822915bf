/*
 * Captures ArrayList<String> for Gson, so a JSON array reads back as strings.
 */
package dev.bright.ultra.space.expert.uu;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserPrefsRecentNameListType extends
        TypeToken<ArrayList<String>> {
}
