// Stand-in for the smoothing spring of the maker's widgets library (spring.SmoothValue, not served
// by any registry): a value that moves toward its target by a fraction of the distance on each
// update, the fraction growing with the frame time and kept between the min and max speed
// fractions, until it is within half a pixel.
package spring;

public class SmoothValue {
    public boolean running;
    public float currentValue;
    public float lastValue;
    private float targValue;
    private float minSpeedFractor = 0f;
    private float maxSpeedFractor = 1f;

    public void setMaxSpeedFractor(float fractor) {
        maxSpeedFractor = fractor;
    }

    public void setMinSpeedFractor(float fractor) {
        minSpeedFractor = fractor;
    }

    /** Places the value at v without animating. */
    public void set(float v) {
        currentValue = v;
        lastValue = v;
        targValue = v;
    }

    public void setTargValue(float target) {
        targValue = target;
        running = target != currentValue;
    }

    public float getTargValue() {
        return targValue;
    }

    public float getAnimatedValue() {
        return currentValue;
    }

    /** Advances by dt seconds; true while the value still moves. */
    public boolean update(float dt) {
        if (!running) {
            return false;
        }
        lastValue = currentValue;
        float diff = targValue - currentValue;
        if (Math.abs(diff) < 0.5f) {
            currentValue = targValue;
            running = false;
            return false;
        }
        float fraction = Math.max(minSpeedFractor, Math.min(maxSpeedFractor, dt * 4f));
        currentValue += diff * fraction;
        return true;
    }
}
