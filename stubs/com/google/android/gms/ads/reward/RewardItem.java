package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads' reward item, which no registry serves here. Nothing calls a member.
 */
public interface RewardItem
{
}
