# Stand-in for the town's server (not available): serves the app's API from stubs/data/,
# plus solid-colour PNGs and tiny HTML pages. Usage: python3 stubs/server.py [port]
import json, os, secrets, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8733
BASE = 'http://127.0.0.1:%d' % PORT
DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
    with open(os.path.join(DATA, name), encoding='utf-8') as f:
        return json.loads(f.read().replace('$S', BASE))


TABS, BANNERS, USERS = load('tabs.json'), load('banner.json'), load('users.json')
NEWS, PHOTOS = load('news.json'), load('photos.json')
SHARE, WEATHER = load('share.json'), load('weather.json')
for cards in NEWS.values():
    for c in cards:
        for k in ('title', 'cover', 'image_title', 'description', 'link'):
            c.setdefault(k, '')
        c.setdefault('foreign_id', c['id'])
        c.setdefault('show_mode', 0)
        c.setdefault('label_id', 0)
        c.setdefault('count_click', '0')
        c.setdefault('likes', '0')
TOKENS = {}  # token -> user
FAVS = {}    # user id -> set of foreign_id
PAGES = {'service': '办事大厅', 'notice': '通知公告', 'weather': '今日天气', 'shop': '积分商城',
         'guest': '积分商城（游客）', 'share': '魅力北滘'}


def png(rgb, w=24, h=24):
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    raw = (b'\0' + bytes(rgb) * w) * h
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def public(user, token):
    u = {k: v for k, v in user.items() if k != 'password'}
    u['token'] = token
    return u


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, ctype='application/json; charset=utf-8'):
        if not isinstance(body, (bytes, str)):
            body = json.dumps(body, ensure_ascii=False)
        if isinstance(body, str):
            body = body.encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.route('GET')

    def do_POST(self):
        self.route('POST')

    def route(self, method):
        url = urlsplit(self.path)
        path, q = url.path.strip('/'), {k: v[0] for k, v in parse_qs(url.query).items()}
        if method == 'POST':
            n = int(self.headers.get('Content-Length') or 0)
            q.update({k: v[0] for k, v in parse_qs(self.rfile.read(n).decode('utf-8')).items()})
        token = self.headers.get('token', '')
        user = TOKENS.get(token)
        parts = path.split('/')
        if path.startswith('img/') and path.endswith('.png'):
            try:
                rgb = bytes.fromhex(parts[1][:-4])
            except ValueError:
                rgb = b''
            if len(rgb) != 3:
                return self.send(404, {'error': 'no such image'})
            return self.send(200, png(rgb), 'image/png')
        if parts[0] == 'page' and len(parts) == 2 and parts[1] in PAGES:
            t = PAGES[parts[1]]
            html = ('<!DOCTYPE html><html><head><meta charset="utf-8"><title>%s</title></head>'
                    '<body><h1>%s</h1><p>%s</p></body></html>' % (t, t, url.query or '北滘镇'))
            return self.send(200, html, 'text/html; charset=utf-8')
        if path == 'api/tabs':
            return self.send(200, TABS)
        if path == 'api/news':
            return self.send(200, {'data': NEWS.get(q.get('newId', ''), [])})
        if path == 'api/banner':
            nid = q.get('newId', '')
            return self.send(200, BANNERS.get(nid, {'newid': nid, 'newName': '', 'data': []}))
        if path == 'api/weather':
            lat, lng = self.headers.get('lat', '0'), self.headers.get('lng', '0')
            return self.send(200, dict(WEATHER, jump_url='%s/page/weather?lat=%s&lng=%s' % (BASE, lat, lng)))
        if path == 'api/share':
            return self.send(200, SHARE)
        if path == 'api/photos':
            return self.send(200, {'data': PHOTOS.get(q.get('foreign_id', ''), [])})
        if path == 'api/login' and method == 'POST':
            for u in USERS:
                if u['phone'] == q.get('phone') and u['password'] == q.get('password'):
                    token = secrets.token_hex(16)
                    TOKENS[token] = u
                    return self.send(200, public(u, token))
            return self.send(401, {'error': '手机号或密码错误'})
        if path == 'api/shop' and q.get('guest') == 'true':
            return self.send(200, BASE + '/page/guest', 'text/plain; charset=utf-8')
        if parts[0] == 'api' and parts[1:2] in (['profile'], ['shop'], ['collect']):
            if user is None:
                return self.send(401, {'error': 'unknown token'})
            if path == 'api/shop':
                return self.send(200, BASE + '/page/shop?user=' + user['id'], 'text/plain; charset=utf-8')
            if path == 'api/profile':
                if method == 'POST':
                    if 'nickname' in q:
                        user['nickname'] = q['nickname']
                    if q.get('sex', '').isdigit():
                        user['sex'] = int(q['sex'])
                return self.send(200, public(user, token))
            favs = FAVS.setdefault(user['id'], set())
            if path == 'api/collect':
                return self.send(200, {'data': [c for cs in NEWS.values() for c in cs
                                                if c['foreign_id'] in favs]})
            if len(parts) == 3:
                if method == 'POST':
                    favs.symmetric_difference_update({parts[2]})
                return self.send(200, {'status': '1' if parts[2] in favs else '0'})
        self.send(404, {'error': 'not found'})


if __name__ == '__main__':
    print('town server stand-in on %s/' % BASE, flush=True)
    ThreadingHTTPServer(('127.0.0.1', PORT), Handler).serve_forever()
