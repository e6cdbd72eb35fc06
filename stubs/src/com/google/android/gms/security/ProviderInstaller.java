// Stand-in for Google Play services' com.google.android.gms.security.ProviderInstaller (play-services-basement).
// The real call replaces the platform security provider with the one shipped in Play services. Here the
// platform's own provider is used: the call checks that a TLS implementation is installed and fails
// with GooglePlayServicesNotAvailableException when none is.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public final class ProviderInstaller {
    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        try {
            SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new GooglePlayServicesNotAvailableException(GoogleApiAvailability.SERVICE_INVALID);
        }
    }
}
