/*
 * Tests listing, paging, editing and deleting banners, prize categories, prizes and system
 * configuration through their services. Paged lists are driven by the Page built in page(), whose
 * keywords act as a filter. System configuration rows are inserted with plain JDBC, and the
 * services only read them back.
 */
package com.fh;

import static org.junit.Assert.*;

import com.fh.entity.Page;
import com.fh.service.weixin.banner.BannerManager;
import com.fh.service.weixin.producttype.ProductTypeManager;
import com.fh.service.weixin.producttypelabel.ProductTypeLabelManager;
import com.fh.service.weixin.sysconfig.SysConfigManager;
import com.fh.util.PageData;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** Banners, prize categories, prizes and system configuration. */
public class CatalogTest extends ServiceTestBase {

	private final BannerManager bannerService = bean("bannerService", BannerManager.class);
	private final ProductTypeManager producttypeService = bean("producttypeService", ProductTypeManager.class);
	private final ProductTypeLabelManager producttypelabelService = bean("producttypelabelService", ProductTypeLabelManager.class);
	private final SysConfigManager sysconfigService = bean("sysconfigService", SysConfigManager.class);

	/**
	 * The keyword goes into the Page's condition map; currentPage and showCount set the row offset
	 * and page size.
	 */
	private static Page page(String keywords, int currentPage, int showCount) {
		Page page = new Page();
		page.setPd(pd("keywords", keywords));
		page.setCurrentPage(currentPage);
		page.setShowCount(showCount);
		return page;
	}

	@Test
	public void bannersPageNewestFirstAndFindBannerSkipsDisabled() throws Exception {
		bannerService.save(pd("BANNER_ID", "B1", "TITLE", "pagetest old", "SORT", -20, "STATUS", "0", "CREATE_TIME", "2020-01-01 00:00:00"));
		bannerService.save(pd("BANNER_ID", "B2", "TITLE", "pagetest new", "SORT", -10, "STATUS", "1", "CREATE_TIME", "2020-01-02 00:00:00"));
		// With one row per page, page 1 (offset 0) is expected to hold the newer B2 and page 2
		// (offset 1) the older B1.
		List<PageData> first = bannerService.list(page("pagetest", 1, 1));
		List<PageData> second = bannerService.list(page("pagetest", 2, 1));
		assertEquals("B2", first.get(0).get("BANNER_ID"));
		assertEquals("B1", second.get(0).get("BANNER_ID"));
		assertEquals(1, first.size());
		// B1 has STATUS "0" and B2 has "1", and findBanner is expected to return B2.
		assertEquals("B2", bannerService.findBanner(new PageData()).get("BANNER_ID"));

		// Edit is keyed by BANNER_ID, and the new title is read back through findById.
		bannerService.edit(pd("BANNER_ID", "B2", "TITLE", "edited", "SORT", -10, "STATUS", "0"));
		assertEquals("edited", bannerService.findById(pd("BANNER_ID", "B2")).get("TITLE"));
		bannerService.deleteAll(new String[] {"B1", "B2"});
		// After deleteAll, findById is expected to return null rather than an empty map.
		assertNull(bannerService.findById(pd("BANNER_ID", "B1")));
	}

	@Test
	public void productTypesSaveEditFindAndDelete() throws Exception {
		producttypeService.save(pd("PRODUCTTYPE_ID", "T1", "NAME", "Books", "SORT", 1));
		producttypeService.edit(pd("PRODUCTTYPE_ID", "T1", "NAME", "Toys", "SORT", 2));
		assertEquals("Toys", producttypeService.findById(pd("PRODUCTTYPE_ID", "T1")).get("NAME"));
		// The keyword filter sees the edited name, so "Toy" matches and the old name "Books" no
		// longer does.
		assertEquals(1, producttypeService.list(page("Toy", 1, 10)).size());
		assertTrue(producttypeService.list(page("Books", 1, 10)).isEmpty());
		producttypeService.delete(pd("PRODUCTTYPE_ID", "T1"));
		assertNull(producttypeService.findById(pd("PRODUCTTYPE_ID", "T1")));
	}

	@Test
	public void prizesListWithTheirCategoryName() throws Exception {
		producttypeService.save(pd("PRODUCTTYPE_ID", "T1", "NAME", "Books", "SORT", 1));
		producttypelabelService.save(pd("PRODUCTTYPELABEL_ID", "L1", "PRODUCTTYPE_ID", "T1", "NAME", "Novel", "PRICE", 30, "STOCK", 5));
		// Each prize row is expected to carry its category's NAME as TYPE_NAME, joined through
		// PRODUCTTYPE_ID.
		PageData row = producttypelabelService.list(page("Novel", 1, 10)).get(0);
		assertEquals("Books", row.get("TYPE_NAME"));
		assertEquals(5, row.get("STOCK"));
		assertTrue(producttypelabelService.listAll(new PageData()).stream().anyMatch(r -> "Books".equals(r.get("TYPE_NAME"))));
	}

	@Test
	public void sysConfigListsAndPages() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(CONTEXT.getBean(DataSource.class));
		// The VALUES tuples give four columns in table order, so this breaks if WX_SYS_CONFIG
		// gains or reorders columns.
		jdbc.update("INSERT INTO WX_SYS_CONFIG VALUES ('C1', 'cfgtest a', '1', ''), ('C2', 'cfgtest b', '2', '')");
		assertEquals(2, sysconfigService.list(page("cfgtest", 1, 10)).size());
		// With one row per page, page 2 holds the second "cfgtest" row, C2.
		assertEquals("C2", sysconfigService.list(page("cfgtest", 2, 1)).get(0).get("SYSCONFIG_ID"));
		// listAll is not filtered by keyword, so only the rows whose id starts with "C" are
		// counted.
		assertEquals(2, sysconfigService.listAll(new PageData()).stream().filter(r -> r.get("SYSCONFIG_ID").toString().startsWith("C")).count());
	}
}
