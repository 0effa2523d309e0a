package com.dortevel.commonsdk.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Android 5.0 and later reject implicit intents for starting or binding services, so callers
 * resolve to an explicit intent here first.
 */
public class CreateExplicitFromImplicitIntent {

    // Given an implicit intent and a context, create and return a new
    // explicit intent with the same action as the original one. Return
    // null if zero or more than one intent service can respond to the
    // implicit intent.


    public static Intent createExplicitFromImplicitIntent(Context context,
                                                          Intent implicitIntent) {
        // Use the PackageManager to find matching intent services.
        PackageManager pm = context.getPackageManager();
        // Flags 0 means no extra matching filters are applied.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // Let's cross the Rubicon and move forward only if there is EXACTLY
// one matching intent service.
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }

// Get component info and create ComponentName.
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);


        // Create a new explicit Intent

        Intent explicitIntent = new Intent(implicitIntent);


        // Set the component to be explicit
        explicitIntent.setComponent(component);


        return explicitIntent;
    }

}
