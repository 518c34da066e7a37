package com.brasalio.sellanor.business.request.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasalio.sellanor.business.model.api.config.VfVersionConfigModel;
import com.brasalio.sellanor.business.request.config.VfVersionConfigRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The version list of the config host goes through the app's request manager to a local server and
 * comes back to the subscriber parsed into its model.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRequestTest {

    @Test
    public void versionListIsParsedForTheSubscriber() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"items\":[{\"id\":\"config\",\"resource\":\"android_config.json\",\"version\":\"3\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith(".json") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            VfVersionConfigRequest request = new VfVersionConfigRequest();
            request.setBaseURL("127.0.0.1:" + server.getAddress().getPort() + "/cms");
            AtomicReference<VfVersionConfigModel> received = new AtomicReference<>();
            CountDownLatch done = new CountDownLatch(1);
            new BaseRequestSubscriber<VfVersionConfigModel>(request, new BaseService<>()) {
                @Override
                public void onNext(VfVersionConfigModel value) {
                    received.set(value);
                    done.countDown();
                }
            };
            MCareRequestManager.getInstance(RuntimeEnvironment.getApplication()).start(request);
            for (int i = 0; i < 100 && done.getCount() > 0; i++) {
                ShadowLooper.idleMainLooper();
                done.await(100, TimeUnit.MILLISECONDS);
            }
            assertTrue(done.getCount() == 0);
            assertEquals("android_config.json", received.get().getItems()[0].getResource());
        } finally {
            server.stop(0);
        }
    }
}
