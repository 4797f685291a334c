package com.ralverix.app.data.rest;

/**
 * The screen a {@link CallbackWrapper} reports to. CallbackWrapper only keeps it (weakly); no
 * member is called on it.
 */
public interface CallbackListener {
}
