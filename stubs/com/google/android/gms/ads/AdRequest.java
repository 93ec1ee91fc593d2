package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request, which no registry serves here. Nothing calls a member.
 */
public class AdRequest
{
}
