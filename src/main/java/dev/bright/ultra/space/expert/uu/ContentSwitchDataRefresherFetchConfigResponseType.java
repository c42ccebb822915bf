/*
 * Carries the generic type HttpModel<String> so Gson keeps its String argument when parsing.
 */
package dev.bright.ultra.space.expert.uu;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class ContentSwitchDataRefresherFetchConfigResponseType extends
        TypeToken<HttpModel<String>> {
}
