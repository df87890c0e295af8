package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's sport modes the watch records (the SDK is not served):
 * each mode carries the code the watch reports it under.
 */
public enum ESportType {
    BADMINTON(1),
    BASKETBALL(2),
    DANCE(3),
    FOOTBALL(4),
    FullSpeedRun(5),
    HIKE(6),
    INDOOR_RIDING(7),
    INDOOR_RUNNING(8),
    INDOOR_WALK(9),
    JUMP_ROPE(10),
    LongDistanceRunning(11),
    MARATHON(12),
    MountainBiking(13),
    Mountaineering(14),
    OUTDOOR_RIDING(15),
    OUTDOOR_RUNNING(16),
    OUTDOOR_WALK(17),
    RaceRiding(18),
    RaceWalking(19),
    SWIM(20),
    SpinningBike(21),
    SquareDance(22),
    StrongWalk(23),
    TapDance(24),
    TrailRunning(25),
    Treadmill(26),
    VariableSpeedRun(27),
    YOGA(28);

    private final int value;

    ESportType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
