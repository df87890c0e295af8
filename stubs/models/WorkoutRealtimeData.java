/*
 * Stand-in for the prisavan watch SDK's realtime workout sample (models.WorkoutRealtimeData), which
 * no registry serves. The app only logs that one arrived, so it carries no fields here.
 */
package models;

public class WorkoutRealtimeData {
}
