package app.model;

import app.model.Result;

public class ResultWrapper {
    public Result result;

    /**
     * The flag argument is not stored; only result is kept.
     */
    public ResultWrapper(Result result, boolean flag) {
        this.result = result;
    }
}
