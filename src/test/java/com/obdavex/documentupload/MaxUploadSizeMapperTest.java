/*
 * Checks that MaxUploadSizeMapper turns the documents size in an AppConfig from megabytes into
 * bytes, counting a megabyte as 1,048,576 bytes.
 */
package com.obdavex.documentupload;

import static org.junit.Assert.assertEquals;

import com.obdavex.model.config.AppConfig;
import com.obdavex.model.config.CheckoutConfig;
import com.obdavex.model.config.DocumentsConfig;
import com.obdavex.model.config.TimersConfig;
import com.obdavex.model.config.TransferConfig;
import org.junit.Test;

public class MaxUploadSizeMapperTest {

    private static long maxBytes(Double megabytes) {
        return MaxUploadSizeMapper.INSTANCE.apply(new AppConfig(new CheckoutConfig(), new TransferConfig(),
                new DocumentsConfig(megabytes), new TimersConfig()));
    }

    @Test
    public void configuredMegabytesBecomeBytesAndAMissingSizeFallsBackTo500Megabytes() {
        // 2.5 × 1,048,576 = 2,621,440, and a null size falls back to 500 × 1,048,576 =
        // 524,288,000.
        assertEquals(2621440L, maxBytes(2.5));
        assertEquals(524288000L, maxBytes(null));
    }
}
