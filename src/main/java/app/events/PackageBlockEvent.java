package app.events;

import io.reactivex.functions.Action;

import kr.co.ixlatia.momi.eclean.dto.BaseResponseDto;

/**
 * Runs once a package verdict is stored in api_cache. Nothing else follows the store.
 */
public final class PackageBlockEvent implements Action {
    public final String packageName;
    public final BaseResponseDto response;

    public PackageBlockEvent(String packageName, BaseResponseDto response) {
        this.packageName = packageName;
        this.response = response;
    }

    @Override
    public final void run() {
    }
}
