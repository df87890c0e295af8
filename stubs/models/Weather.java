/*
 * Stand-in for the UTE watch SDK's seven-day weather bean (not served): current temperature,
 * PM2.5, city and each day's weather code with its high and low.
 */
package models;

public class Weather {
    private int currentTemperature;
    private int pm25;
    private String city;
    private int todayWeatherType;
    private int todayHighTemperature;
    private int todayLowTemperature;
    private int secondDayWeatherType;
    private int secondDayHighTemperature;
    private int secondDayLowTemperature;
    private int thirdDayWeatherType;
    private int thirdDayHighTemperature;
    private int thirdDayLowTemperature;
    private int fourthDayWeatherType;
    private int fourthDayHighTemperature;
    private int fourthDayLowTemperature;
    private int fifthDayWeatherType;
    private int fifthDayHighTemperature;
    private int fifthDayLowTemperature;
    private int sixthDayWeatherType;
    private int sixthDayHighTemperature;
    private int sixthDayLowTemperature;
    private int seventhDayWeatherType;
    private int seventhDayHighTemperature;
    private int seventhDayLowTemperature;

    public int getCurrentTemperature() { return currentTemperature; }
    public void setCurrentTemperature(int v) { currentTemperature = v; }
    public int getPm25() { return pm25; }
    public void setPm25(int v) { pm25 = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public int getTodayWeatherType() { return todayWeatherType; }
    public void setTodayWeatherType(int v) { todayWeatherType = v; }
    public int getTodayHighTemperature() { return todayHighTemperature; }
    public void setTodayHighTemperature(int v) { todayHighTemperature = v; }
    public int getTodayLowTemperature() { return todayLowTemperature; }
    public void setTodayLowTemperature(int v) { todayLowTemperature = v; }
    public int getSecondDayWeatherType() { return secondDayWeatherType; }
    public void setSecondDayWeatherType(int v) { secondDayWeatherType = v; }
    public int getSecondDayHighTemperature() { return secondDayHighTemperature; }
    public void setSecondDayHighTemperature(int v) { secondDayHighTemperature = v; }
    public int getSecondDayLowTemperature() { return secondDayLowTemperature; }
    public void setSecondDayLowTemperature(int v) { secondDayLowTemperature = v; }
    public int getThirdDayWeatherType() { return thirdDayWeatherType; }
    public void setThirdDayWeatherType(int v) { thirdDayWeatherType = v; }
    public int getThirdDayHighTemperature() { return thirdDayHighTemperature; }
    public void setThirdDayHighTemperature(int v) { thirdDayHighTemperature = v; }
    public int getThirdDayLowTemperature() { return thirdDayLowTemperature; }
    public void setThirdDayLowTemperature(int v) { thirdDayLowTemperature = v; }
    public int getFourthDayWeatherType() { return fourthDayWeatherType; }
    public void setFourthDayWeatherType(int v) { fourthDayWeatherType = v; }
    public int getFourthDayHighTemperature() { return fourthDayHighTemperature; }
    public void setFourthDayHighTemperature(int v) { fourthDayHighTemperature = v; }
    public int getFourthDayLowTemperature() { return fourthDayLowTemperature; }
    public void setFourthDayLowTemperature(int v) { fourthDayLowTemperature = v; }
    public int getFifthDayWeatherType() { return fifthDayWeatherType; }
    public void setFifthDayWeatherType(int v) { fifthDayWeatherType = v; }
    public int getFifthDayHighTemperature() { return fifthDayHighTemperature; }
    public void setFifthDayHighTemperature(int v) { fifthDayHighTemperature = v; }
    public int getFifthDayLowTemperature() { return fifthDayLowTemperature; }
    public void setFifthDayLowTemperature(int v) { fifthDayLowTemperature = v; }
    public int getSixthDayWeatherType() { return sixthDayWeatherType; }
    public void setSixthDayWeatherType(int v) { sixthDayWeatherType = v; }
    public int getSixthDayHighTemperature() { return sixthDayHighTemperature; }
    public void setSixthDayHighTemperature(int v) { sixthDayHighTemperature = v; }
    public int getSixthDayLowTemperature() { return sixthDayLowTemperature; }
    public void setSixthDayLowTemperature(int v) { sixthDayLowTemperature = v; }
    public int getSeventhDayWeatherType() { return seventhDayWeatherType; }
    public void setSeventhDayWeatherType(int v) { seventhDayWeatherType = v; }
    public int getSeventhDayHighTemperature() { return seventhDayHighTemperature; }
    public void setSeventhDayHighTemperature(int v) { seventhDayHighTemperature = v; }
    public int getSeventhDayLowTemperature() { return seventhDayLowTemperature; }
    public void setSeventhDayLowTemperature(int v) { seventhDayLowTemperature = v; }
}
