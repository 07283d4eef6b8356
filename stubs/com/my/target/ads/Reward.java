// A plain stand-in for the myTarget ad SDK: the reward a rewarded ad gives.
package com.my.target.ads;

public final class Reward {
}
