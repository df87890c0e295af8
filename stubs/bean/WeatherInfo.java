// Stand-in for the watch SDK's weather entry (bean.WeatherInfo): one day's weather as the SDK's
// weather commands carry it to the watch (type, temperatures, humidity, place and update time).
package bean;

public class WeatherInfo {
    private int weatherType;
    private int temperature;
    private int lowTemperature;
    private int highTemperature;
    private int maxTemperature;
    private int minTemperature;
    private int humidity;
    private int reserved;
    private int day;
    private String location;
    private String bdLocation;
    private double bdLat;
    private double bdLon;
    private String updateTime;

    public int getWeatherType() { return weatherType; }
    public void setWeatherType(int weatherType) { this.weatherType = weatherType; }
    public int getTemperature() { return temperature; }
    public void setTemperature(int temperature) { this.temperature = temperature; }
    public int getLowTemperature() { return lowTemperature; }
    public void setLowTemperature(int lowTemperature) { this.lowTemperature = lowTemperature; }
    public int getHighTemperature() { return highTemperature; }
    public void setHighTemperature(int highTemperature) { this.highTemperature = highTemperature; }
    public int getMaxTemperature() { return maxTemperature; }
    public void setMaxTemperature(int maxTemperature) { this.maxTemperature = maxTemperature; }
    public int getMinTemperature() { return minTemperature; }
    public void setMinTemperature(int minTemperature) { this.minTemperature = minTemperature; }
    public int getHumidity() { return humidity; }
    public void setHumidity(int humidity) { this.humidity = humidity; }
    public int getReserved() { return reserved; }
    public void setReserved(int reserved) { this.reserved = reserved; }
    public void setDay(int day) { this.day = day; }
    public void setLocation(String location) { this.location = location; }
    public void setBdLocation(String bdLocation) { this.bdLocation = bdLocation; }
    public void setBdLat(double bdLat) { this.bdLat = bdLat; }
    public void setBdLon(double bdLon) { this.bdLon = bdLon; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
}
