package tai.mengzhu.circle.entity;

/**
 * One day of the bundled calendar: its solar date, festival text and lunar day.
 */
public class JieRiModel {
    public int year;
    public int month;
    public int day;
    public String jieri;
    public String nongli;
}
