// A plain stand-in for the myTarget ad SDK: why a load found no ad.
package com.my.target.common.models;

public interface IAdLoadingError {
    String getMessage();
}
