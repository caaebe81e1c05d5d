/*
 * Parses sample server replies with Gson into the app's DTOs. It checks that the upper-case
 * envelope keys and lower-case data keys map to fields, and that the generic reply type reads DATA
 * as a BlockInfo whose BLOCK of 1 counts as blocked.
 */
package kr.co.ixlatia.momi.eclean.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kr.co.ixlatia.momi.eclean.model.BlockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerReplyTest {
    @Test
    public void serverRepliesReadIntoTheAppsDtos() {
        Gson gson = new Gson();
        // CMD is present but not asserted; RESULT_CODE 9 and flag 1 must land in the getters.
        PingDto ping = gson.fromJson("{\"CMD\":\"ping\",\"RESULT_CODE\":9,\"DATA\":{\"device_id\":7,\"school_id\":3,\"flag\":1}}", PingDto.class);
        assertEquals(9, ping.getResultCode());
        assertEquals(1, ping.getData().getFlag());

        BaseResponseDto<BlockInfo> verdict = gson.fromJson("{\"RESULT_CODE\":1,\"DATA\":{\"BLOCK\":1,\"BLOCK_TYPE\":\"site\",\"BLOCK_INFO\":\"bad.example\"}}",
                new TypeToken<BaseResponseDto<BlockInfo>>() { }.getType());
        assertTrue(verdict.getData().isBlocked());
    }
}
