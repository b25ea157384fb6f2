/*
 * Starts the Spring context from applicationContext.xml, looks up the banner service, replaces two
 * sample banners and prints what listAll and findBanner return; the try-with-resources block
 * closes the context on exit.
 */
package com.fh;

import com.fh.service.weixin.banner.BannerManager;
import com.fh.util.PageData;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/** 
 * 说明： 示例，启动Spring容器，保存两张轮播图并查询
 */
public class Example {

	public static void main(String[] args) throws Exception {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			BannerManager bannerService = context.getBean("bannerService", BannerManager.class);
			String[] ids = {"EXAMPLE_BANNER_1", "EXAMPLE_BANNER_2"};
			// Removes rows left by an earlier run so the two saves below start from the same ids
			// every time.
			bannerService.deleteAll(ids);
			for (int i = 0; i < ids.length; i++) {
				PageData pd = new PageData();
				pd.put("BANNER_ID", ids[i]);
				pd.put("TITLE", "Banner " + (i + 1));
				pd.put("IMAGE_URL", "/images/banner" + (i + 1) + ".png");
				pd.put("SORT", i + 1);
				// Only the first banner gets STATUS "0"; the second gets "1", so the two printed
				// queries can be compared.
				pd.put("STATUS", i == 0 ? "0" : "1");
				bannerService.save(pd);
			}
			System.out.println("listAll: " + bannerService.listAll(new PageData()));
			System.out.println("findBanner: " + bannerService.findBanner(new PageData()));
		}
	}

}
