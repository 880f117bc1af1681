/*
 * Gson type token that keeps the ArrayList of CardBundle element type available at runtime despite
 * erasure.
 */
package raldemex;

import app.listeners.CardBundle;

import java.util.ArrayList;

public final class ArrayListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<CardBundle>> {
}
