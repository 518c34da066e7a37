package com.brasalio.sellanor.business.model.api.config;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

/**
 * The content config goes to the terms screen in its arguments: written to a parcel (saved state, process restore)
 * and read back, it keeps its texts, consent version and mappings.
 */
@RunWith(RobolectricTestRunner.class)
public class VfAppContentConfigModelTest {

    @Test
    public void contentConfigComesBackFromAParcelWhole() {
        VfAppContentConfigModel model = new VfAppContentConfigModel();
        model.setTexts(new HashMap<>(Collections.singletonMap("vf_tobi_callback_btn_text", "Rückruf anfordern")));
        model.setConsentVersion(3);
        model.setOnboardingMappingPermissions(Collections.singletonList(
                new VfAppContentConfigModel.OnboardingMappingPermissions("li_nba", true, "Angebote", "Persönliche Angebote")));
        Bundle arguments = new Bundle();
        arguments.putParcelable("KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG", model);
        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());

        VfAppContentConfigModel back = restored.getParcelable("KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG");
        assertEquals("Rückruf anfordern", back.getTexts().get("vf_tobi_callback_btn_text"));
        assertEquals(3, back.getConsentVersion());
        assertEquals("Persönliche Angebote", back.getOnboardingMappingPermissions().get(0).getLongDescriptionDE());
    }
}
