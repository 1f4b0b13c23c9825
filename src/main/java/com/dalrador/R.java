package com.dalrador;

public final class R {
}
