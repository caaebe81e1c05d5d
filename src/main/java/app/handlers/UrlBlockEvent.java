package app.handlers;

import io.reactivex.functions.Action;

import kr.co.ixlatia.momi.eclean.dto.BaseResponseDto;

/**
 * Runs once a URL verdict is stored in api_cache. Nothing else follows the store.
 */
public final class UrlBlockEvent implements Action {
    public final BaseResponseDto response;

    public UrlBlockEvent(BaseResponseDto response) {
        this.response = response;
    }

    @Override
    public final void run() {
    }
}
