package com.ralverix.app.data.model.candidateLogin;

import com.ralverix.app.data.model.BasicResponse;

/**
 * A plain answer: status code and message (and a payload where the call has one); the name that
 * the login and update callers give the common answer, BasicResponse.
 */
public class BaseResponse<T> extends BasicResponse<T> {
}
