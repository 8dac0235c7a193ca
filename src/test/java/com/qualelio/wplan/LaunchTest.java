/*
 * Checks the decision StartupActivity makes on launch. The test feeds ActivityManager made-up
 * running tasks of this package and reads which activity, if any, StartupActivity started. It also
 * checks that a full launch leaves OnInitSuc() with the game.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class LaunchTest extends GameHarness {
    @Test
    public void startsMainActivityOnlyWhenTheTaskHoldsNoOtherActivity() {
        // No task, or a task holding one activity, leads to MainActivity; a task of two leads to
        // no start at all.
        assertEquals(MainActivity.class.getName(), launchWith().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launchWith(1).getComponent().getClassName());
        assertNull(launchWith(2));
    }

    @Test
    public void mainActivityPassesU8InitToTheGame() {
        launch();
        assertTrue(received().contains("OnInitSuc()"));
    }

    /** Launches StartupActivity over tasks of this package holding these numbers of activities. */
    private static Intent launchWith(int... numActivities) {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        for (int n : numActivities) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            // Every task gets this package's StartupActivity as its base, as a launch of this app
            // would have.
            task.baseActivity = new ComponentName("com.qualelio.wplan", StartupActivity.class.getName());
            task.numActivities = n;
            tasks.add(task);
        }
        // ShadowActivityManager.setTasks sets the list that the app's getRunningTasks returns.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setTasks(tasks);
        // Only create() runs here, so StartupActivity must decide, start and finish within
        // onCreate for the finishing assertion to hold.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).create().get();
        assertTrue(startup.isFinishing());
        // Null when StartupActivity started nothing.
        return shadowOf(startup).getNextStartedActivity();
    }
}
