/*
 * Launch trampoline: on creation it looks for this app's task and starts MainActivity only when
 * that task holds just this one activity or no such task exists. It always finishes itself, so
 * launching while the app's task already holds more activities does not start another
 * MainActivity.
 */
package com.qualelio.wplan;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;

public class StartupActivity extends Activity
{
    /**
     * 检测应用是否已经启动
     *
     * @return true-通过检查，需要启动App false-App已经启动
     */
    private boolean needStartApp() 
    {
        boolean ret = true;

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 1024 tasks. The first task whose base activity belongs to this package
        // decides the result.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1024);

        // If no tasks are returned, or none belongs to this package, ret stays true and
        // MainActivity is started.
        if (!taskList.isEmpty()) 
        {
            String packageName = getPackageName();
            int nsize = taskList.size();

            for (int i = 0; i < nsize; i++)
            {
                ActivityManager.RunningTaskInfo task = taskList.get(i);
                if (packageName.equals(task.baseActivity.getPackageName())) 
                {
                    // 只有当前这一个Activity时才需要启动App，否则认为App已经启动了
                    if (task.numActivities == 1) 
                    {
                        ret = true;
                    } 
                    else 
                    {
                        ret = false;
                    }
                    break;
                }
            }
        }

        return ret;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        if (needStartApp()) 
        {
            startActivity(new Intent(this, MainActivity.class));
        }

        // Called in both branches, so this activity never stays on screen.
        finish();
    }
}
