/*
 * TypeToken subclass that lets Gson read JSON into HttpModel<String> despite generic erasure.
 */
package dev.bright.ultra.space.expert.uu;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class ContentSwitchDataRefresherFetchUserResponseType extends
        TypeToken<HttpModel<String>> {
}
