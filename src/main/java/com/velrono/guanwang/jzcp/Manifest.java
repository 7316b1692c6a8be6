package com.velrono.guanwang.jzcp;

public final class Manifest {
    public static final class permission {
        /**
         * This value has its own package prefix, not com.velrono.guanwang.jzcp.
         */
        public static final String JPUSH_MESSAGE = "com.velrono.taojuan.bao.permission.JPUSH_MESSAGE";
    }
}
