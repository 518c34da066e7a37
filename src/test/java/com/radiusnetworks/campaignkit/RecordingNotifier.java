package com.radiusnetworks.campaignkit;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Takes the app's place as the manager's notifier and keeps what it is told. */
class RecordingNotifier implements CampaignKitNotifier {
    final List<Campaign> found = new CopyOnWriteArrayList<>();
    private final CountDownLatch synced = new CountDownLatch(1);

    @Override
    public void didFindCampaign(Campaign campaign) {
        found.add(campaign);
    }

    @Override
    public void didDetectPlace(Place place, CKEventType event) {
    }

    @Override
    public void didSync() {
        synced.countDown();
    }

    @Override
    public void didFailSync(Exception e) {
    }

    boolean synced() {
        return synced.getCount() == 0;
    }

    /** Waits for a sync of kit and campaigns with the server. */
    void awaitSync() throws InterruptedException {
        assertTrue("no sync", synced.await(20, TimeUnit.SECONDS));
    }
}
