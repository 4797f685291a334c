/*
 * Callback with one method that receives a result typed only as Object.
 */
package app.helpers;

public interface ResultCallback {

    abstract void onResult(Object o);
}
