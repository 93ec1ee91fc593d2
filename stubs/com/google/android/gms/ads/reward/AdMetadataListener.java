package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads' ad metadata listener, which no registry serves here. Nothing calls a member.
 */
public interface AdMetadataListener
{
}
