/*
 * Plain holder that BaZiRepository fills by reflection, so every public field name must match a
 * bazi_data column.
 */
package tai.mengzhu.circle.entity;

/**
 * One stored chart: for the year, month, day and hour pillars, the stem and its ten god, the branch,
 * its hidden stems and their ten gods, 地势, 旬空 and 纳音.
 */
public class DataModel {
    /**
     * Field names also serve as the patterns PaiPanTest builds with String.format, so
     * tian_gan_%s_remark with year gives tian_gan_year_remark, and a rename breaks both.
     */
    public String tian_gan_year_remark, tian_gan_month_remark, tian_gan_day_remark, tian_gan_hour_remark;
    public String tian_gan_year, tian_gan_month, tian_gan_day, tian_gan_hour;
    public String di_zhi_year, di_zhi_month, di_zhi_day, di_zhi_hour;
    public String zang_gan_year, zang_gan_month, zang_gan_day, zang_gan_hour;
    public String di_zhi_year_remark, di_zhi_month_remark, di_zhi_day_remark, di_zhi_hour_remark;
    public String di_shi_year, di_shi_month, di_shi_day, di_shi_hour;
    public String xun_kong_year, xun_kong_month, xun_kong_day, xun_kong_hour;
    public String na_yin_year, na_yin_month, na_yin_day, na_yin_hour;
}
