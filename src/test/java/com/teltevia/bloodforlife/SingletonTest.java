/*
 * Checks how Singleton builds its member: from a member saved to the mPref preferences when there
 * is one, and as an empty member otherwise.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.*;

import android.content.Context;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.models.ResponseModels.MemberModel;
import com.teltevia.bloodforlife.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingletonTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        // Dropping the instance before each test makes getInstance build a new one, so it reads
        // the preferences again.
        Singleton.setInstance(null);
    }

    @Test
    public void savedMemberIsRestoredAtTheNextStart() {
        MemberModel member = new MemberModel();
        member.setMemberId("03001234501");
        member.setCityTitle("Lahore");
        // The member is saved to the same preferences that getInstance reads from.
        Utility.saveUserDataToSharedPreferences(member, context.getSharedPreferences("mPref", Context.MODE_PRIVATE));

        MemberModel restored = Singleton.getInstance(context).getMemberModel();
        assertEquals("03001234501", restored.getMemberId());
        assertEquals("Lahore", restored.getCityTitle());
    }

    @Test
    public void withNothingSavedTheMemberIsEmpty() {
        MemberModel member = Singleton.getInstance(context).getMemberModel();
        assertNotNull(member);
        // With nothing saved, the member is still present, only with no id.
        assertNull(member.getMemberId());
    }
}
