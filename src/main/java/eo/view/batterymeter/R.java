package eo.view.batterymeter;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int rounded = 0x7f0a00ed;
        public static final int sharp = 0x7f0a0105;

        private id() {
        }
    }

    public static final class dimen {
        public static final int battery_meter_intrinsic_size = 0x7f070345;

        private dimen() {
        }
    }

    public static final class attr {
        public static final int batteryChargeLevel = 0x7f04004c;
        public static final int batteryChargingColor = 0x7f04004d;
        public static final int batteryColor = 0x7f04004e;
        public static final int batteryCriticalChargeLevel = 0x7f04004f;
        public static final int batteryCriticalColor = 0x7f040050;
        public static final int batteryIndicatorColor = 0x7f040051;
        public static final int batteryIsCharging = 0x7f040052;
        public static final int batteryTheme = 0x7f040053;
        public static final int batteryUnknownColor = 0x7f040054;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] BatteryMeterView;
        public static final int BatteryMeterView_batteryChargeLevel = 0x00000000;
        public static final int BatteryMeterView_batteryChargingColor = 0x00000001;
        public static final int BatteryMeterView_batteryColor = 0x00000002;
        public static final int BatteryMeterView_batteryCriticalChargeLevel = 0x00000003;
        public static final int BatteryMeterView_batteryCriticalColor = 0x00000004;
        public static final int BatteryMeterView_batteryIndicatorColor = 0x00000005;
        public static final int BatteryMeterView_batteryIsCharging = 0x00000006;
        public static final int BatteryMeterView_batteryTheme = 0x00000007;
        public static final int BatteryMeterView_batteryUnknownColor = 0x00000008;

        static {
            BatteryMeterView = new int[]{
                    0x7f04004c,
                    0x7f04004d,
                    0x7f04004e,
                    0x7f04004f,
                    0x7f040050,
                    0x7f040051,
                    0x7f040052,
                    0x7f040053,
                    0x7f040054};
        }

        private styleable() {
        }
    }

    public static final class raw {
        public static final int battery_shapes_rounded = 0x7f0f0000;
        public static final int battery_shapes_sharp = 0x7f0f0001;

        private raw() {
        }
    }
}
