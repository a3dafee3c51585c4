package com.quicksdk.apiadapter.game97k;

public final class R {

    private  R(){ }

}
